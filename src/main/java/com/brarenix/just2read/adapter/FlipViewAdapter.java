/*
 * Adapter for a flip view that pages through FlipPost items. It fills each flip_view_item page
 * with the title, description, source text and a Picasso-loaded photo. It also gives the share
 * button and the source text listeners that receive this adapter and the page's post.
 * saveShareImage writes the bitmap an ImageView currently shows to a PNG in the app's external
 * pictures folder and returns a file Uri for it.
 */
package com.brarenix.just2read.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aphidmobile.utils.UI;
import com.brarenix.just2read.R;
import com.brarenix.just2read.model.FlipPost;
import com.brarenix.just2read.view.helper.TutorialPrefs;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class FlipViewAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;
    /**
     * Holds the photo view of the most recently bound page; each getView call replaces it.
     */
    ImageView photo;
    boolean hasImage;
    private List items;
    /**
     * The page count is the item count times this value; at 1, each item appears once.
     */
    private int loopMultiplier = 1;
    private TutorialPrefs tutorialPreference;

    public FlipViewAdapter(Context context, List list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = list;
        tutorialPreference = new TutorialPrefs(context);
    }

    public int getCount() {
        // Example: 4 items with a multiplier of 1 give 4 pages, while a multiplier of 3 would give
        // 12.
        return items.size() * loopMultiplier;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.flip_view_item, null);
        }

        // Wraps the page position onto the list. For example, with 4 items position 6 maps to item
        // 2.
        final FlipPost currentItem = (FlipPost) items.get(position % items.size());

        // Share Button
        ImageView imageView = (ImageView) UI.findViewById(convertView, R.id.shareImageView);
        imageView.setOnClickListener(new ShareClickListener(this, currentItem));

        TextView titleTextView = (TextView) UI.findViewById(convertView, R.id.title);
        titleTextView.setText(Html.fromHtml(currentItem.getTitle()));
        titleTextView.setTypeface(com.brarenix.just2read.view.helper.
                TypefaceCache.getCircularStdTypeface(context));

        photo = (ImageView) UI.findViewById(convertView, R.id.photo);

        // The banner drawable shows until the image loads. fit() needs the view's measured size,
        // so the request waits for layout.
        Picasso.with(context).load(currentItem.getImageUrl()).placeholder(R.drawable.menu_banner).fit().
                centerCrop().into(photo);

        TextView descriptionTextView = (TextView) UI.findViewById(convertView, R.id.descriptionTextView);
        descriptionTextView.setText(Html.fromHtml(currentItem.getDescription()));
        descriptionTextView.setTypeface(com.brarenix.just2read.view.helper.
                TypefaceCache.getLatoTypeface(context));

        TextView sourceTextView = (TextView) UI.findViewById(convertView, R.id.sourceTextView);
        sourceTextView.setText(Html.fromHtml(currentItem.getSourceUrl()));
        sourceTextView.setOnClickListener(new SourceClickListener(this, currentItem));

        return convertView;
    }

    public Uri saveShareImage(ImageView imageView) {
        FileOutputStream out = null;
        Uri sharable = null;

        // Any other drawable type returns null without writing a file.
        if (imageView.getDrawable() instanceof BitmapDrawable) {
            Bitmap imageToShare = ((BitmapDrawable) imageView.getDrawable())
                    .getBitmap();

            try {
                File storageDirectory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

                // The millisecond timestamp gives each saved image its own file name.
                File file = new File(storageDirectory,
                        "share_image_" + System.currentTimeMillis() + ".png");

                out = new FileOutputStream(file);

                // PNG is lossless, so the quality value 90 has no effect on the output.
                imageToShare.compress(Bitmap.CompressFormat.PNG, 90, out);

                out.close();

                // This is set only after the write and close succeed, so an IOException leaves the
                // method returning null.
                sharable = Uri.fromFile(file);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return sharable;
    }

}
