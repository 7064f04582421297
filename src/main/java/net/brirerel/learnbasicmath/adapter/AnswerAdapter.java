/*
 * Shows a list of ItemMenu entries as buttons, one row_answer card per entry, with each button's
 * text taken from the entry's name; with Question this lists the answer choices. RecyclerView
 * calls getItemCount, then onCreateViewHolder to inflate rows and onBindViewHolder to fill them,
 * while getItem gives callers the entry at a position. The constructor keeps a reference to the
 * list rather than copying it, so changes to the list appear only after the RecyclerView is told
 * to refresh.
 */
package net.brirerel.learnbasicmath.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.brirerel.learnbasicmath.R;
import net.brirerel.learnbasicmath.model.ItemMenu;

public class AnswerAdapter  extends RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>{

    List<ItemMenu> items;
    Context context;


    public AnswerAdapter(List<ItemMenu> items, Context context){
        this.items = items;
        this.context = context;
    }



    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(AnswerViewHolder answerViewHolder, int i) {
        // Only the text is bound; the adapter sets no click listener of its own.
        answerViewHolder.answerButton.setText(items.get(i).getName());

    }

    @Override
    public AnswerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View answerView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_answer, viewGroup, false);
        return new AnswerViewHolder(answerView);
    }

    /**
     * A position outside 0 to getItemCount() - 1 throws IndexOutOfBoundsException, as List.get
     * does.
     */
    public ItemMenu getItem(int position){
        return items.get(position);
    }

    public static class AnswerViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        Button answerButton;

        /**
         * The card and button are looked up once per inflated row, so binding does not repeat
         * findViewById; both ids must exist in row_answer.
         */
        AnswerViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv);
            answerButton = itemView.findViewById(R.id.buttonAnswer);

        }
    }
}
