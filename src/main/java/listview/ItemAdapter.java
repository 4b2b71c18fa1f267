package listview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List adapter whose subclasses give the count, bind rows and create holders; each holder keeps
 * the list it was created for.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
    public abstract int itemCount();

    public abstract void bindHolder(ItemHolder holder, int position);

    public abstract ItemHolder createHolder(RecyclerView parent);

    @Override
    public final int getItemCount() {
        return itemCount();
    }

    @Override
    public final void onBindViewHolder(ItemHolder holder, int position) {
        bindHolder(holder, position);
    }

    /**
     * The parent must be a RecyclerView, or the cast throws.
     */
    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHolder holder = createHolder((RecyclerView) parent);
        // The list is set only after createHolder returns, so createHolder must not read it.
        holder.recyclerView = (RecyclerView) parent;
        return holder;
    }
}
