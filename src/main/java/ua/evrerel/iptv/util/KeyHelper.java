package ua.evrerel.iptv.util;

import android.view.KeyEvent;
import android.webkit.WebView;

import ua.evrerel.iptv.R;
import ua.evrerel.iptv.js.JsApi;
import ua.evrerel.iptv.js.WebAppInterface;
import ua.evrerel.iptv.widget.media.InfoHudViewHolder;

/**
 * Forwards remote-control keys to the web page as JavaScript key-down calls.
 */
public class KeyHelper {
  private WebView webView;
  private WebAppInterface webAppInterface;
  private InfoHudViewHolder hudViewHolder;

  public KeyHelper(WebView webView, WebAppInterface webAppInterface) {
    this.webView = webView;
    this.webAppInterface = webAppInterface;
  }

  public void setHudViewHolder(InfoHudViewHolder hudViewHolder) {
    this.hudViewHolder = hudViewHolder;
  }

  /**
   * Фильтрует поступающие нажатия клавиш с пульта и отправляет в WEB код
   * нажатой клавиши, если он есть в словаре кодов сервера из webAppInterface.
   * Клавиши громкости не отправляются.
   * <p>
   * Ограничения:
   * перехватываются только нажатия, а не отпускания клавиш.
   *
   * @param event - объект события нажатия клавиши
   * @return - если код клавиши был отправлен в WEB, возвращаем true - нажатие обработано.
   * если проигнорировано, то возвращаем false.
   */
  public boolean processingKeyEvent(KeyEvent event) {
    // Only ACTION_DOWN counts. A held key repeats as further ACTION_DOWN events, so each repeat is
    // sent again.
    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      final int keycode = event.getKeyCode();
      showDebugInfo(keycode, R.string.pres_key);
      // Sent only when the code is among the server map's values and is not a volume key.
      // Returning true keeps the system from handling the key too.
      if (isContainsInServerKeys(keycode) && !isVolumeKey(keycode)) {
        JsApi.evaluateJavascript(webView, JsApi.getOnKeyDownJs(keycode));
        showDebugInfo(keycode, R.string.send_key);
        return true; // consume event
      }
    }
    return false;
  }

  private boolean isContainsInServerKeys(int keycode) {
    // Without webAppInterface no key counts as a server key, so every key is left to the system.
    if (webAppInterface == null) {
      return false;
    }
    // Matches on the map's values, which are Android key codes, not on its keys. Each lookup scans
    // the whole map.
    return webAppInterface.getServerKeysMap().containsValue(keycode);
  }

  // Клавиши громкости остаются системе и не передаются в WEB
  private boolean isVolumeKey(int keycode) {
    return keycode == KeyEvent.KEYCODE_VOLUME_UP || keycode == KeyEvent.KEYCODE_VOLUME_DOWN
      || keycode == KeyEvent.KEYCODE_VOLUME_MUTE;
  }

  // Shows the key code in the HUD row named by resId, once a HUD holder is set.
  private void showDebugInfo(int keycode, int resId) {
    if (hudViewHolder != null) {
      hudViewHolder.setRowValue(resId, String.valueOf(keycode));
    }
  }
}
