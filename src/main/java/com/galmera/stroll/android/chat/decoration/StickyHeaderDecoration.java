package com.galmera.stroll.android.chat.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmera.stroll.android.R;

/**
 * Draws section headers over a RecyclerView from one shared header view, and reserves space above
 * items that start a section.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    private final int headerOffset;
    private final boolean stickToTop;
    private final SectionCallbacks callbacks;
    /**
     * Inflated once on first draw and reused for every header; only its text changes per child.
     */
    private View headerView;
    private TextView headerText;

    /**
     * Sticky Header Decoration for RecyclerView
     *
     * @param headerHeight     Top offset reserved above items that start a section.
     * @param sticky           Whether the header is kept from scrolling above the top edge.
     * @param sectionCallbacks Tells which positions start a section and their titles.
     */
    public StickyHeaderDecoration(int headerHeight, boolean sticky, SectionCallbacks sectionCallbacks) {
        headerOffset = headerHeight;
        stickToTop = sticky;
        callbacks = sectionCallbacks;
    }


    /**
     * Draws the section header above each child whose title differs from
     * the previously drawn one or that starts a section.
     *
     * @param c      Canvas
     * @param parent RecyclerView Parent
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // Measurement uses the parent's size at first draw only. A later width change does not
        // re-lay out the header.
        if (headerView == null) {
            headerView = inflateHeader(parent);
            headerText = headerView.findViewById(R.id.list_item_section_text);

            headerText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            headerText.setGravity(4);

            layoutHeader(headerView, parent);
        }

        // Starts empty, so a child whose title is also empty draws nothing unless it starts a
        // section.
        String previousTitle = "";
        // Children are visited bottom to top. Within a run sharing one title, only the lowest
        // draws unless another starts a section. Headers drawn later paint over earlier ones.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            String title = callbacks.getHeaderTitle(childPosition).toString();

            // Text is set before the decision, so the draw below always shows this child's title.
            headerText.setText(title);

            // Draw a header when the title changes or the child starts a section
            if (!previousTitle.equals(title) || callbacks.isHeaderPosition(childPosition)) {
                drawStickyHeader(c, child, headerView);
                previousTitle = title;
            }
        }
    }

    /**
     * Reserves space above items that start a section.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPos = parent.getChildAdapterPosition(view);

        // Other positions keep the offsets from super; only section starts get headerOffset on
        // top.
        if (callbacks.isHeaderPosition(itemPos)) {
            outRect.top = headerOffset;
        }
    }

    /**
     * Draw Sticky Header
     * Move the header When New header pushes it.
     */
    private void drawStickyHeader(Canvas c, View child, View mCurrentHeader) {
        // save and restore stop this translation from shifting anything drawn afterwards.
        c.save();

        // Puts the header's bottom at the child's top. With stickToTop the offset is clamped at 0.
        // For example, child top 40 and header height 60 gives -20, which is drawn at 0.
        c.translate(0, stickToTop ? Math.max(0, child.getTop() - mCurrentHeader.getHeight()) : child.getTop() - mCurrentHeader.getHeight());
        mCurrentHeader.draw(c);
        c.restore();
    }


    /**
     * Measures headerView with the parent's exact width and an unspecified
     * height, then lays it out at its measured size.
     */
    private void layoutHeader(View headerView, ViewGroup parent) {

        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        // UNSPECIFIED lets the header take its own height, while the width is fixed to the parent
        // minus its horizontal padding.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), headerView.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), headerView.getLayoutParams().height);

        headerView.measure(childWidth, childHeight);

        // Laid out at the origin, so its on-screen position comes only from the canvas
        // translation.
        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());

    }

    public interface SectionCallbacks {

        boolean isHeaderPosition(int position);

        String getHeaderTitle(int position);
    }

    /**
     * @return a new section header view inflated into the parent's context
     */
    private View inflateHeader(RecyclerView parent) {
        // attachToRoot false gives the view layout params from the parent, which layoutHeader
        // reads, without adding it as a child.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_section_header, parent, false);
    }
}
