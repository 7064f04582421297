/*
 * Lists past exercise results, one card per Exercise in the row layout passed to the constructor,
 * each colored by how many wrong answers it had. Each row shows the start date and time, the end
 * time, the title, the correct count as points and the wrong count. MathUtils converts the dates
 * from the stored database format before they are shown. The layout must contain cv, textViewDate
 * and textViewResult, because the view holder looks them up by those ids.
 */
package net.brirerel.learnbasicmath.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.brirerel.learnbasicmath.R;
import net.brirerel.learnbasicmath.model.Exercise;
import net.brirerel.learnbasicmath.support.MathUtils;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    List<Exercise> exercises;
    Context context;
    int layoutId;


    public HistoryAdapter(List<Exercise> exercises, Context context, int layoutId){
        this.exercises = exercises;
        this.context = context;
        this.layoutId = layoutId;
    }



    @Override
    public int getItemCount() {
        return exercises.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder historyViewHolder, int i) {
        Exercise exercise = exercises.get(i);
        try {
            // An exercise with MathUtils.wrongLimit or more wrong answers gets LightPink and any
            // other gets Moccasin; with the limit at 3, an exercise with 3 wrong is pink and one
            // with 2 is moccasin.
            if (exercise.getWrong() >= MathUtils.wrongLimit)
                historyViewHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.LightPink));
            else
                historyViewHolder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.Moccasin));

            // A stored date that fails to parse is shown as its raw string, because toDisplayDate
            // and toTimeOnly return their input on error.
            historyViewHolder.dateText.setText(MathUtils.toDisplayDate(exercise.getStartDate())+" - "+MathUtils.toTimeOnly(exercise.getEndDate()));
            historyViewHolder.resultText.setText(exercise.getTitle() + ", Point : "+exercise.getCorrect()+", Salah : "+exercise.getWrong());
        } catch (Exception ex) {
            // Any failure while binding is logged with the exercise id instead of being thrown, so
            // onBindViewHolder still returns normally for that row.
            Log.d("TAG","itemname "+exercises.get(i).getId());
        }

    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View historyView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        return new HistoryViewHolder(historyView);
    }



    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView dateText;
        TextView resultText;


        HistoryViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cv);
            dateText = itemView.findViewById(R.id.textViewDate);
            resultText= itemView.findViewById(R.id.textViewResult);
        }
    }
}
