/*
 * Full-area error panel that inflates its own layout, shows a message and asks the registered
 * listener to retry when tapped anywhere. Callers must call setListener before the panel can be
 * tapped, because the click handler calls the listener directly. They then toggle the panel with
 * show or hide, and isVisible reads the same visibility flag.
 */
package ua.evrerel.iptv.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ua.evrerel.iptv.R;

public class ConnectionErrorView extends LinearLayout {
  /**
   * Default value for Error code view
   */
  public static final int DEF_ERROR_CODE = -1;

  private TextView mErrorText;
  private OnActionListener mListener;
  private int mErrorCode;

  public ConnectionErrorView(Context context) {
    super(context);
    init(context);
  }

  public ConnectionErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  private void init(Context context) {
    // attachToRoot is true, so the inflated views become children of this LinearLayout and the
    // findViewById call below can reach error_text.
    LayoutInflater.from(context).inflate(R.layout.view_connection_error, this, true);

    mErrorText = findViewById(R.id.error_text);
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        mListener.onTryAgain();
      }
    });
  }

  public void setListener(OnActionListener listener) {
    mListener = listener;
  }

  public void show() {
    // The no-argument form sets the text to an empty message and stores DEF_ERROR_CODE.
    show("");
  }

  public void show(String errorMessage) {
    show(errorMessage, DEF_ERROR_CODE);
  }

  public void show(String errorMessage, int errorCode) {
    // Stores the code, makes the panel visible, then replaces the message text, so each call
    // overwrites the previous message.
    mErrorCode = errorCode;
    setVisibility(VISIBLE);
    mErrorText.setText(errorMessage);
  }

  public void hide() {
    setVisibility(GONE);
  }

  public boolean isVisible() {
    return getVisibility() == VISIBLE;
  }

  public interface OnActionListener {
    void onTryAgain();

  }
}
