/*
 * Shows count numbered items for the spin screen. It holds no data list, only the count. Each bind
 * writes the one-based label and attaches a NumberClickListener, which passes the same one-based
 * number back to the activity.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.SpinPlayActivity;
import com.ralrero.earnmoney.wincash.widgets.MontserratRegularTextView;

public class NumberAdapter extends RecyclerView.Adapter<NumberAdapter.NumberViewHolder> {

    public SpinPlayActivity activity;
    public LayoutInflater inflater;
    /**
     * Number of items shown; with 0 the list is empty, and positions run from 0 to count - 1.
     */
    public int count;

    public NumberAdapter(SpinPlayActivity activity, int count) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onBindViewHolder(final NumberViewHolder numberViewHolder, final int i) {
        // Labels are one-based, so position 0 shows "1" and position 4 shows "5". Appending ""
        // makes setText take a string rather than a resource id.
        numberViewHolder.numberText.setText((i + 1) + "");
        numberViewHolder.clickArea.setOnClickListener(new NumberClickListener(this, i));
    }

    @Override
    public NumberViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_number, viewGroup, false);
        return new NumberViewHolder(view);
    }

    class NumberViewHolder extends RecyclerView.ViewHolder {

        public MontserratRegularTextView numberText;
        public LinearLayout clickArea;

        public NumberViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.txt_langType);
            clickArea = itemView.findViewById(R.id.ll_number);
        }
    }

}
