/*
 * Stand-in for the BasePopup library (2.x line): a popup over the whole activity, backed by
 * android.widget.PopupWindow. The constructor builds the content from onCreateContentView(), so a
 * subclass's field initialisers can already find its views; the content sits at the popup gravity
 * (centre by default) over a dimmed outside, and a tap outside it or Back dismisses it. Only the
 * calls the app makes are here.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    private final Context context;
    private final FrameLayout frame;
    private final View contentView;
    private final PopupWindow popupWindow;
    private int gravity = Gravity.CENTER;

    public BasePopupWindow(Context context) {
        this.context = context;
        frame = new FrameLayout(context);
        frame.setBackgroundColor(0x99000000);
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView = onCreateContentView();
        frame.addView(contentView);
        // Taps on the content itself must not reach the dimmed frame.
        contentView.setClickable(true);
        popupWindow = new PopupWindow(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    /** The popup's content; a subclass that is shown returns it, usually from createPopupById. */
    public View onCreateContentView() {
        return null;
    }

    public View createPopupById(int layoutId) {
        // Inflated against the frame, so the layout's own width and height are kept.
        return LayoutInflater.from(context).inflate(layoutId, frame, false);
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void setPopupGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setViewClickListener(View.OnClickListener listener, View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    public void showPopupWindow() {
        ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = gravity;
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
