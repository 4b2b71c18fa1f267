/*
 * Card holder whose card, method, date-time, weight and location views WeightAdapter.createHolder
 * looks up once, so bindHolder can reuse them.
 */
package app.connection.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import listview.ItemHolder;

public final class WeightViewHolder extends ItemHolder
{
    public CardView cardView;
    public TextView methodView,dateTimeView,weightView,locationView;
    public WeightViewHolder(View itemView) { super (itemView); }
}
