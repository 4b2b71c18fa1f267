package app.connection.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teldarel.advancedweighingbt.OurOfferingsActivity;

import listview.ItemHolder;

/**
 * Mode 0 is the whole row and any other mode is the link button; both open the same link.
 */
public final  class OfferingClickListener implements View.OnClickListener {
    public final int mode;
    public final LinkViewHolder holder;
    public final LinkSelectionListener activity;

    public OfferingClickListener(LinkViewHolder holder, LinkSelectionListener activityListener, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.activity = activityListener;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final ItemHolder linkViewHolder = holder;
                // A holder not attached to a list has no recycler view, so -1 is passed as the
                // position.
                RecyclerView recyclerView = linkViewHolder.recyclerView;
                ((OurOfferingsActivity) activity).openOfferingLink(recyclerView != null ? recyclerView.getChildAdapterPosition (linkViewHolder.itemView) : -1);
                break;
            default:
                final ItemHolder linkViewHolder1 = holder;
                RecyclerView recyclerView1 = linkViewHolder1.recyclerView;
                // -1 reaches openOfferingLink whenever the holder is detached.
                int adapterPosition = recyclerView1 != null ? recyclerView1.getChildAdapterPosition (linkViewHolder1.itemView) : -1;
                ((OurOfferingsActivity) activity).openOfferingLink (adapterPosition);

        }

    }
}
