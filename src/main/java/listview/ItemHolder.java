/*
 * Row holder that also keeps the RecyclerView that ItemAdapter created it for.
 */
package listview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public ItemHolder(View itemView) {
        super(itemView);
    }
}
