/*
 * Row holder whose views LinkAdapter.createHolder looks up once, so bindHolder can reuse them.
 */
package app.connection.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import listview.ItemHolder;

public final class LinkViewHolder extends ItemHolder
{
    public ImageView imageView;
    public TextView titleView,descriptionView;
    public LinkViewHolder(View itemView) { super (itemView); }
}
