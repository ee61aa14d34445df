/*
 * Adapter for an expandable navigation list. Group rows come from NavigationItem entries in
 * groupItems. Child rows are strings, found by taking the group key at the same index in groups
 * and looking up its list in the children map, so both lists must line up by position. Each group
 * row shows its icon on the left and, when the group has children, an expand or collapse arrow on
 * the right that matches its open state.
 */
package com.brarenix.just2read.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.brarenix.just2read.R;
import com.brarenix.just2read.model.NavigationItem;

import java.util.List;
import java.util.Map;

public class NavigationExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Keys into children. Its size sets the group count, and its order must match groupItems.
     */
    private List groups;
    private Map children;
    private List groupItems;
    private LayoutInflater inflater;

    public NavigationExpandableAdapter(Context context,
                                       List groups, Map children, List groupItems) {
        this.context = context;
        this.groups = groups;
        this.children = children;
        this.groupItems = groupItems;
        inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // This Function used to inflate parent rows view

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // The group's title and icon come from groupItems, not from groups.
        final NavigationItem group = getGroupItem(groupPosition);

        int drawableID = group.getIconId();

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_group, null);
        }
        TextView item = (TextView) convertView.findViewById(R.id.listTitle);
        item.setTypeface(com.brarenix.just2read.view.helper.TypefaceCache.
                getCircularStdTypeface(context));
        item.setAllCaps(false);

        item.setText(group.getTitle());
        // Recycled rows keep their old drawables, so every branch sets all four compound slots
        // explicitly.
        if (getChildrenCount(groupPosition) == 0) {
            item.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(drawableID), null, null, null);
        } else {
            if (isExpanded)
                item.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(drawableID), null, context.getResources().getDrawable(com.brarenix.just2read.R.mipmap.collapse_36), null);
            else {
                item.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(drawableID), null, context.getResources().getDrawable(com.brarenix.just2read.R.mipmap.expand_36), null);
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // Each child is a plain string from the group's list in the children map.
        final String child = (String) getChild(groupPosition,
                childPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item, null);
        }

        TextView item = (TextView) convertView
                .findViewById(R.id.expandedListItem);
        item.setTypeface(com.brarenix.just2read.view.helper.TypefaceCache.
                getCircularStdTypeface(context));
        item.setText(child);
        return convertView;
    }

    public NavigationItem getGroupItem(int groupPosition) {
        return ((NavigationItem) groupItems
                .get(groupPosition));
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Looks up the group key in groups, then that key's child list in children. Every group
        // key needs a list there, even an empty one.
        return ((List) this.children.get(this.groups
                .get(groupPosition)))
                .get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, which hasStableIds below allows for by returning false.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same lookup as getChild. A group with an empty list reports 0 and gets no arrow
        // in getGroupView.
        return ((List) this.children.get(this.groups
                .get(groupPosition))).size();
    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {
        // Every child row can be selected, so child clicks reach the list's child click listener.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

}
