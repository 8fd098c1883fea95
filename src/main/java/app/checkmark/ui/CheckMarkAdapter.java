/*
 * Shows a list of ListItem rows in a RecyclerView, each row being one text view from the
 * item_check_mark layout. Submitted lists are diffed with DiffUtil: rows match by itemId, and a
 * row counts as unchanged only when itemId, itemType and data are all equal. onCreateViewHolder
 * builds a CheckMarkViewHolder for every view type. onBindViewHolder fills type 0 rows whose data
 * is a String, and a click on such a row passes that string to the shared
 * OnCheckMarkClickListener.
 */
package app.checkmark.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CheckMarkBinding;

import norvetec.zalrelio.R;

import kotlin.jvm.internal.Intrinsics;

public final class CheckMarkAdapter extends ListAdapter<CheckMarkAdapter.ListItem, RecyclerView.ViewHolder> {

    /**
     * Receives every row click. One instance is shared by all rows and captured by the click
     * listeners made in onBindViewHolder.
     */
    public final OnCheckMarkClickListener listener;

    public CheckMarkAdapter(Context context,OnCheckMarkClickListener l)
    {
        // For example, old (id 3, type 0, "A") against new (id 3, type 0, "B") is the same item
        // with changed contents, so the row is rebound in place. A new id 4 instead reads as one
        // removal and one insertion.
        super(new DiffUtil.ItemCallback() {

            // compares the whole item
            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                return Intrinsics.areEqual((ListItem) oldItem,(ListItem) newItem);
            }

            // compares only the item ids
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                ListItem first = (ListItem) oldItem;
                ListItem second = (ListItem) newItem;
                return first.itemId == second.itemId;
            }
        });

        listener = l;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read from the item's itemType, so it must match a case in
        // onCreateViewHolder, which only handles 0.
        return getCurrentList().get(position).itemType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        ListItem item = getCurrentList().get(position);

        final int itemId = item.itemId;
        final Object data = item.data;

        // The holder's view type is the itemType it was created for. Rows of any type other than 0
        // are left unbound.
        switch (holder.getItemViewType()) {
            case 0:
            {

                // If data is not a String, the holder keeps whatever text and click listener it
                // had. An item whose data was never assigned after construction is still null and
                // ends up here.
                if (holder instanceof CheckMarkViewHolder && data instanceof String)
                {
                    ((CheckMarkViewHolder)holder).binding.checkMark.setText((String)data);

                    // A fresh listener is set on each bind, so a recycled holder reports the
                    // string of its current row, captured at bind time.
                    holder.itemView.setOnClickListener(new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            listener.onItemClick((String)data);
                        }
                    });

                }

                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch(viewType)
        {
            case 0:
            {
                // attachToParent is false because RecyclerView adds the item view to the parent
                // itself.
                ViewDataBinding b = DataBindingUtil.inflate(inflater,R.layout.item_check_mark,parent,false);
                Intrinsics.checkNotNullExpressionValue(b,"DataBindingUtil.inflate(\u2026heck_mark, parent, false)");
                CheckMarkBinding binding = (CheckMarkBinding) b;
                return new CheckMarkViewHolder(binding);
            }
        }

        // An unknown viewType falls back to the same check-mark layout, so onCreateViewHolder
        // never returns null.
        ViewDataBinding b = DataBindingUtil.inflate(inflater,R.layout.item_check_mark,parent,false);
        Intrinsics.checkNotNullExpressionValue(b,"DataBindingUtil.inflate(\u2026heck_mark, parent, false)");
        CheckMarkBinding binding = (CheckMarkBinding) b;
        return new CheckMarkViewHolder(binding);
    }

    public static final class ListItem {

        public int itemId;
        public int itemType;
        public Object data;

        /**
         * Mask 7 has bits 1 and 2 set, so both itemId and itemType become 0.
         */
        public ListItem()
        {
            this(0,0,null,7);
        }

        public ListItem(int itemId, int itemType, Object data, int mask)
        {
            // Bit 1 of mask zeroes itemId and bit 2 zeroes itemType; other bits are ignored. For
            // example, ListItem(5, 2, x, 1) yields id 0 and type 2.
            if ((mask & 1) != 0) {
                //item id
                itemId = 0;
            }

            if ((mask & 2) != 0) {
                //item type
                itemType = 0;
            }

            this.itemId = itemId;
            this.itemType = itemType;
            // the data argument is not kept; data always starts out empty
            this.data = null;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other)
            {
                return true;
            }

            if (other instanceof ListItem)
            {
                ListItem o = (ListItem)other;

                // These three fields are what areContentsTheSame compares. The data check accepts
                // nulls through Intrinsics.areEqual.
                if (itemId == o.itemId && itemType == o.itemType &&
                        Intrinsics.areEqual(data,o.data))
                {
                    return true;
                }
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Combines the same fields as equals. For id 1, type 0 and null data it gives 31 * (31
            // * 1 + 0) + 0 = 961.
            int result = Integer.hashCode(itemId);
            result = 31 * result + Integer.hashCode(itemType);
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // For id 1, type 0 and null data this yields Item(id=1, type=0, data=null).
            StringBuilder sb = new StringBuilder("Item(id=");
            sb.append(itemId);
            sb.append(", type=");
            sb.append(itemType);
            sb.append(", data=");
            sb.append(data);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class CheckMarkViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Kept so onBindViewHolder can reach the checkMark text view without looking it up.
         */
        public final CheckMarkBinding binding;
        /**
         * The holder's item view is the binding root, so the click listener set in
         * onBindViewHolder covers the whole row.
         */
        public CheckMarkViewHolder(CheckMarkBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public interface OnCheckMarkClickListener
    {
        /**
         * Called with the String data of the clicked row.
         */
        public void onItemClick(String data);
    }


}
