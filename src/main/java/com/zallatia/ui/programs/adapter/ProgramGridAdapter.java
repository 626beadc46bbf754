package com.zallatia.ui.programs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvario.commons.util.Utils;
import com.ixvario.recycler.RecyclerAdapter;
import com.zallatia.components.ProgramListItemComponent;
import com.zallatia.model.ProgramModel;

/**
 * Adapter for the programs grid; each cell is a ProgramListItemComponent, and taps are reported
 * through ProgramsAdapterCallback.
 */
public class ProgramGridAdapter extends RecyclerAdapter<ProgramModel, ProgramGridAdapter.ProgramViewHolder> {

    public interface ProgramsAdapterCallback {
        void onProgramSelected(ProgramModel programModel);
    }

    private ProgramsAdapterCallback mCallbacks;

    public ProgramGridAdapter(Context context, ProgramsAdapterCallback callbacks) {
        super(context, 0, null);
        mCallbacks = callbacks;
    }

    @Override
    public ProgramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProgramListItemComponent component = new ProgramListItemComponent(mContext);
        return new ProgramViewHolder(component);
    }

    @Override
    public void onBindViewItemHolder(ProgramViewHolder holder, ProgramModel program, int position) {
        if (program != null) {
            holder.bindView(program);
        }
    }

    public class ProgramViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ProgramViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        public void bindView(ProgramModel program) {
            ProgramListItemComponent itemComponent = (ProgramListItemComponent) itemView;
            itemComponent.setTitle(program.getTitle());
            // The emission text ("De Lunes a Viernes a las 20:00") takes the line under the
            // title; without it the genre is shown there.
            if (Utils.hasValue(program.getEmission())) {
                itemComponent.setDate(program.getEmission());
            } else {
                itemComponent.setCategory(program.getGenre());
            }
            itemComponent.loadThumbnail(program.getThumbnail());
        }

        @Override
        public void onClick(View v) {
            ProgramModel programModel = getItem(getAdapterPosition());
            if (mCallbacks != null && programModel != null) {
                mCallbacks.onProgramSelected(programModel);
            }
        }
    }
}
