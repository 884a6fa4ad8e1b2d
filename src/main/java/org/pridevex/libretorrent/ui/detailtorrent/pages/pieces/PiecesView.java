package org.pridevex.libretorrent.ui.detailtorrent.pages.pieces;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Draws a torrent's pieces as a grid of cells, filled for the pieces already downloaded. */
public class PiecesView extends View {
    private static final int CELL_SIZE = 20;
    private static final int CELL_GAP = 2;

    private boolean[] pieces;
    private final Paint donePaint = new Paint();
    private final Paint emptyPaint = new Paint();

    public PiecesView(Context context) {
        this(context, null);
    }

    public PiecesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        donePaint.setColor(Color.rgb(0x43, 0xA0, 0x47));
        emptyPaint.setColor(Color.LTGRAY);
    }

    public void setPieces(boolean[] pieces) {
        this.pieces = pieces;
        requestLayout();
        invalidate();
    }

    private int columns(int width) {
        return Math.max(1, (width - getPaddingLeft() - getPaddingRight()) / (CELL_SIZE + CELL_GAP));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = pieces == null ? 0 : pieces.length;
        int rows = (count + columns(width) - 1) / columns(width);
        setMeasuredDimension(width, rows * (CELL_SIZE + CELL_GAP) + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pieces == null) {
            return;
        }
        int columns = columns(getWidth());
        for (int i = 0; i < pieces.length; i++) {
            int left = getPaddingLeft() + (i % columns) * (CELL_SIZE + CELL_GAP);
            int top = getPaddingTop() + (i / columns) * (CELL_SIZE + CELL_GAP);
            canvas.drawRect(left, top, left + CELL_SIZE, top + CELL_SIZE, pieces[i] ? donePaint : emptyPaint);
        }
    }
}
