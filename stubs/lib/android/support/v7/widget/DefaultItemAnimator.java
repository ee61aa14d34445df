/*
 * Stand-in for the support library's DefaultItemAnimator under its plain name (the same as ca).
 */
package android.support.v7.widget;

public class DefaultItemAnimator extends ca {
}
