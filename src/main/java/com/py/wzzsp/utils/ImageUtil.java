package com.py.wzzsp.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.py.wzzsp.network.bean.ImagePiece;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cutting of pictures and the titles and numbers drawn on them.
 */
public class ImageUtil {

    /**
     * Cuts the picture into xPiece columns and yPiece rows, row by row from the top left.
     */
    public static List<ImagePiece> split(Bitmap bitmap, int xPiece, int yPiece) {
        List<ImagePiece> pieces = new ArrayList<>(xPiece * yPiece);
        int pieceWidth = bitmap.getWidth() / xPiece;
        int pieceHeight = bitmap.getHeight() / yPiece;
        for (int row = 0; row < yPiece; row++) {
            for (int col = 0; col < xPiece; col++) {
                ImagePiece piece = new ImagePiece();
                piece.index = row * xPiece + col;
                piece.bitmap = Bitmap.createBitmap(bitmap, col * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight);
                pieces.add(piece);
            }
        }
        return pieces;
    }

    /**
     * Draws the text in the top left corner; sizes and paddings are in dp.
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text, int size, int color,
                                           int paddingLeft, int paddingTop) {
        Paint paint = textPaint(context, size, color);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawText(bitmap, text, paint, DisplayUtil.dp2px(context, paddingLeft),
                DisplayUtil.dp2px(context, paddingTop) + bounds.height());
    }

    /**
     * Draws the text in the top right corner; sizes and paddings are in dp.
     */
    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String text, int size, int color,
                                            int paddingRight, int paddingTop) {
        Paint paint = textPaint(context, size, color);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawText(bitmap, text, paint, bitmap.getWidth() - bounds.width() - DisplayUtil.dp2px(context, paddingRight),
                DisplayUtil.dp2px(context, paddingTop) + bounds.height());
    }

    /** Numbers the cells of a 3 x 1 grid. */
    public static Bitmap drawTextToThird(Context context, Bitmap bitmap, boolean reverse, int size, int color) {
        return drawNumbers(context, bitmap, 1, reverse, size, color);
    }

    /** Numbers the cells of a 3 x 2 grid. */
    public static Bitmap drawTextToSix(Context context, Bitmap bitmap, boolean reverse, int size, int color) {
        return drawNumbers(context, bitmap, 2, reverse, size, color);
    }

    /** Numbers the cells of a 3 x 3 grid. */
    public static Bitmap drawTextToNine(Context context, Bitmap bitmap, boolean reverse, int size, int color) {
        return drawNumbers(context, bitmap, 3, reverse, size, color);
    }

    /**
     * Writes 1, 2, 3 ... (or, reversed, the highest number first) into the bottom right corner
     * of each cell of a grid three cells wide, row by row.
     */
    private static Bitmap drawNumbers(Context context, Bitmap bitmap, int rows, boolean reverse, int size, int color) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = textPaint(context, size, color);
        int cellWidth = result.getWidth() / 3;
        int cellHeight = result.getHeight() / rows;
        int padding = DisplayUtil.dp2px(context, 6);
        int count = rows * 3;
        for (int i = 0; i < count; i++) {
            String number = String.valueOf(reverse ? count - i : i + 1);
            Rect bounds = new Rect();
            paint.getTextBounds(number, 0, number.length(), bounds);
            float x = (i % 3 + 1) * cellWidth - bounds.width() - padding;
            float y = (i / 3 + 1) * cellHeight - padding;
            canvas.drawText(number, x, y, paint);
        }
        return result;
    }

    private static Paint textPaint(Context context, int size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(DisplayUtil.dp2px(context, size));
        return paint;
    }

    private static Bitmap drawText(Bitmap bitmap, String text, Paint paint, float x, float y) {
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawText(text, x, y, paint);
        return result;
    }
}
