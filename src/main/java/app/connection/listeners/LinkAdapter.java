/*
 * Adapter that shows offering items as rows of image, title and description. createHolder inflates
 * a row, caches its views in a LinkViewHolder and attaches two OfferingClickListeners: mode 0 on
 * the whole row and mode 1 on the go-to-link button. bindHolder then fills the cached views from
 * items at the given position. The public items and listener fields must be set before the list is
 * shown.
 */
package app.connection.listeners;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teldarel.advancedweighingbt.R;

import java.util.ArrayList;

import helpers.OfferingItem;

import listview.ItemAdapter;
import listview.ItemHolder;

public final class LinkAdapter extends ItemAdapter
{
    public ArrayList<OfferingItem> items;
    public LinkSelectionListener listener;
    @Override
    public final int itemCount() { return items.size(); }

    @Override
    public final void bindHolder(ItemHolder holder, int position) {
        LinkViewHolder viewHolder = (LinkViewHolder) holder;
        // A missing image clears the bitmap, so a recycled row does not keep the previous item's
        // picture.
        if(items.get (position).image!=null)
            viewHolder.imageView.setImageBitmap (items.get (position).image);
        else viewHolder.imageView.setImageBitmap (null);
        viewHolder.titleView.setText (items.get (position).title);
        viewHolder.descriptionView.setText (items.get (position).description);
    }

    @Override
    public final ItemHolder createHolder(RecyclerView parent) {
        View view = LayoutInflater.from (parent.getContext ()).inflate (R.layout.single_link_layout, parent, false);
        LinkViewHolder holder = new LinkViewHolder(view);
        holder.imageView = view.findViewById (R.id.linkImageView);
        holder.titleView = view.findViewById (R.id.linkTitleTextView);
        holder.descriptionView = view.findViewById (R.id.linkDescriptiveText);
        view.setOnClickListener (new OfferingClickListener (holder,listener,0));
        view.findViewById (R.id.goToLinkButton)
            .setOnClickListener (new OfferingClickListener (holder,listener,1));
        return holder;
    }
}
