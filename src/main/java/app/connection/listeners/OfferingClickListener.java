/*
 * Click listener for offering rows that finds the row's adapter position and passes it to
 * OurOfferingsActivity.openOfferingLink. Both modes do the same thing: LinkAdapter attaches mode 0
 * to the row and mode 1 to its link button.
 */
package app.connection.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teldarel.advancedweighingbt.OurOfferingsActivity;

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
                // Without a recyclerView the position passed is -1, and getChildAdapterPosition
                // can also return -1 (NO_POSITION). The listener must really be an
                // OurOfferingsActivity, or the cast throws ClassCastException.
                RecyclerView recyclerView = holder.recyclerView;
                ((OurOfferingsActivity) activity).openOfferingLink(recyclerView != null ? recyclerView.getChildAdapterPosition (holder.itemView) : -1);
                break;
            default:
                RecyclerView recyclerView1 = holder.recyclerView;
                int adapterPosition = recyclerView1 != null ? recyclerView1.getChildAdapterPosition (holder.itemView) : -1;
                ((OurOfferingsActivity) activity).openOfferingLink (adapterPosition);

        }

    }
}
