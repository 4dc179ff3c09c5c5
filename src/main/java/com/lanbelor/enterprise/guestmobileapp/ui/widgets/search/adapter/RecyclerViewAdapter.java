/*
 * Adapts an array of SearchAirportModel to a RecyclerView and offers a section index built from an
 * alphabet string array. The row count follows the array length, but each row's view type depends
 * only on its position, not its data. onBindViewHolder writes nothing into any row. getSections
 * fills mSectionPositions, so it must run before getPositionForSection.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.widgets.search.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.main.SearchAirportModel;

import java.util.ArrayList;
import java.util.List;

class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {

	private static final int TYPE_HEADER = 0;
	private static final int TYPE_ITEM = 1;
	private static final int TYPE_GRAY = 2;

	private final Activity mActivity;
	
	private SearchAirportModel dataset[];
	private ArrayList<Integer> mSectionPositions;
	

	public RecyclerViewAdapter(Activity activity, SearchAirportModel[] dataset) {
		this.dataset = dataset;
		this.mActivity = activity;
	}

	public void updateList(SearchAirportModel dataset[]) {
		this.dataset = dataset;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
        // A null dataset gives an empty list instead of throwing.
        return dataset == null ? 0 : dataset.length ;
	}
	@Override
	public int getItemViewType(int position) {
		// The header test runs first: position 0 or 4 gives a header, 3 gives a gray row, and any
		// other, e.g. 2, gives an item row, whatever the dataset length.
		return isPositionHeader(position) ? TYPE_HEADER : (isPositionGray(position)) ? TYPE_GRAY : TYPE_ITEM;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		if (viewType == TYPE_ITEM) {
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycler_view_layout, viewGroup, false);
			return new ViewHolderItem(view);
		} else if (viewType == TYPE_HEADER) {
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_near_me, viewGroup, false);
			return new ViewHolderHeader(view);
		}else if (viewType == TYPE_GRAY) {
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_empty_gray, viewGroup, false);
			return new ViewHolderGray(view);
		}
		// Reached only for a view type other than the three constants returned by getItemViewType.
		throw new RuntimeException("there is no type that matches the type "
				+ viewType + " + make sure your using types correctly");

	}
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// No view type binds any data
		if (holder instanceof ViewHolderItem) {
		} else if (holder instanceof ViewHolderHeader) {
		}else if (holder instanceof ViewHolderGray){
		}
	}
	private boolean isPositionHeader(int position) {
		return position == 0 || position == 4;
	}
	private boolean isPositionGray(int position) {
        return position == 3;
	}
	@Override
	public Object[] getSections() {
		List<String> sections = new ArrayList<String>(26);
        // Rebuilt on each call; section i maps to position i, so section 2 scrolls to position 2.
        mSectionPositions = new ArrayList<Integer>(26);
		String[] alphabets = mActivity.getResources().getStringArray(R.array.array_alphabets);
		int sectionLen = alphabets.length;
		for (int i = 0; i < sectionLen; i++) {
			sections.add(alphabets[i]);
			mSectionPositions.add(i); }

		return sections.toArray(new String[0]);
	}

	@Override
	public int getPositionForSection(int sectionIndex) {
		// Needs getSections to have run first, and sectionIndex must be below the number of
		// alphabet entries.
		return mSectionPositions.get(sectionIndex);
	}

	@Override
	public int getSectionForPosition(int position) {
		// Every position reports section 0.
		return 0;
	}
	/**
	 * Item-row holder that looks up the tv_alphabet TextView once, when the row view is created.
	 */
	static class ViewHolderItem extends RecyclerView.ViewHolder {
		final TextView mTextView;

		ViewHolderItem(View itemView) {
			super(itemView);
			mTextView = itemView.findViewById(R.id.tv_alphabet);
		}
	}
	static class ViewHolderHeader extends RecyclerView.ViewHolder {
		ViewHolderHeader(View itemView) {
			super(itemView);
		}
	}
	static class ViewHolderGray extends RecyclerView.ViewHolder {
		ViewHolderGray(View itemView) {
			super(itemView);
		}
	}
}
