/*
 * Lists the transactions from a TransactionResponse as rows showing a date, a name and a coin
 * amount placed in either a debit or a credit column. onCreateViewHolder inflates the row layout
 * once per holder, and onBindViewHolder fills its four text views for one position. Rows have no
 * click handling. The row count is the size of history.data, so that list must be non-null when
 * the adapter is attached.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.playtech.ralrero.scratchtowin.R;
import com.ralrero.earnmoney.wincash.ui.HistoryActivity;

import app.response.TransactionResponse;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    public HistoryActivity activity;
    public TransactionResponse history;
    public LayoutInflater inflater;

    public HistoryAdapter(HistoryActivity activity, TransactionResponse history) {
        this.activity = activity;
        this.history = history;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        return history.data.size();
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder historyViewHolder, final int i) {
        // Date, name and coins are shown exactly as the server sent them, as strings, with no date
        // or number formatting here.
        historyViewHolder.timeText.setText(history.data.get(i).date);
        historyViewHolder.operationText.setText(history.data.get(i).name);

        // Type 1 fills the debit column, any other type the credit column
        if(Integer.parseInt(history.data.get(i).type) == 1){
            // The unused column gets a dash so that every bind sets both columns; otherwise a
            // recycled row would keep the previous transaction's amount.
            historyViewHolder.creditText.setText("-");
            historyViewHolder.debitText.setText(history.data.get(i).coins);
        }else{
            historyViewHolder.debitText.setText("-");
            historyViewHolder.creditText.setText(history.data.get(i).coins);
        }
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_history, viewGroup, false);
        return new HistoryViewHolder(view);
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;
        public TextView operationText;
        public TextView debitText;
        public TextView creditText;

        public HistoryViewHolder(View itemView) {
            super(itemView);

            timeText = itemView.findViewById(R.id.txt_time);
            operationText = itemView.findViewById(R.id.txt_operation);
            debitText = itemView.findViewById(R.id.txt_debit);
            creditText = itemView.findViewById(R.id.txt_credit);
        }
    }

}
