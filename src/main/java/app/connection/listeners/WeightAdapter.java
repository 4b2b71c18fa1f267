/*
 * Adapter that shows saved weight records as cards. createHolder inflates a card and caches its
 * views in a WeightViewHolder. bindHolder fills them with the date and time, the weight and a
 * shortened coordinate line. It also sets a manual or auto marker, and the card colour follows
 * captureMethod. The items and context fields must be set before the list is shown, because
 * itemCount and the string and colour lookups read them.
 */
package app.connection.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teldarel.advancedweighingbt.R;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import listview.ItemAdapter;
import listview.ItemHolder;

public final class WeightAdapter extends ItemAdapter
{
    public ArrayList<WeightRecord> items;
    public Context context;
    @Override
    public final int itemCount() { return items.size(); }

    @Override
    public final void bindHolder(ItemHolder holder, int position) {
        WeightViewHolder weightViewHolder = (WeightViewHolder) holder;
        weightViewHolder.dateTimeView.setText (
                items.get (position).date + " " + items.get (position).time
        );
        weightViewHolder.weightView.setText (items.get (position).weight);
        // The location text stays empty only when both coordinates are exactly "0"; a zero
        // latitude with a non-zero longitude still shows both.
        String text = "";
        if(!(items.get (position).latitude.equals ("0") && items.get (position).longitude.equals ("0")))
            text = ((items.get (position).latitude.length () > 8)
                    ? "La: "+items.get (position).latitude.substring (0, 7)
                    : "La: "+ items.get (position).latitude
            )+" "+
                    ((items.get (position).longitude.length () > 8)
                            ? "Lo: "+items.get (position).longitude.substring (0, 7)
                            : "Lo: "+ items.get (position).longitude
                    );
        weightViewHolder.locationView.setText (text);
        // Any captureMethod other than exactly "Manual" is shown as auto with the stable colour.
        if(items.get (position).captureMethod.equals ("Manual")){
            weightViewHolder.methodView.setText (context.getResources ().getString (R.string.manualShort));
            weightViewHolder.cardView.setCardBackgroundColor (ContextCompat.getColor (context, R.color.manual_recycler_bg));
        } else {
            weightViewHolder.methodView.setText (context.getResources ().getString (R.string.autoShort));
            weightViewHolder.cardView.setCardBackgroundColor (ContextCompat.getColor (context, R.color.stableBGColor));
        }
    }

    @Override
    public final ItemHolder createHolder(RecyclerView parent) {
        View view = LayoutInflater.from (parent.getContext ()).inflate (R.layout.single_weight_instance, parent, false);
        WeightViewHolder holder = new WeightViewHolder(view);
        holder.cardView = view.findViewById (R.id.weightCard);
        holder.methodView = view.findViewById (R.id.methodIndicator);
        holder.dateTimeView = view.findViewById (R.id.singleWeightDateTimeTextView);
        holder.weightView = view.findViewById (R.id.singleWeightWeightTextView);
        holder.locationView = view.findViewById (R.id.location);
        return holder;
    }
}
