/* Stand-in for the i-mode handset runtime: the shown canvas, and keys as AWT key codes. */
package com.nttdocomo.ui;

import java.awt.event.KeyEvent;

public class Display {
  public static final int KEY_PRESSED_EVENT = 0;
  public static final int KEY_LEFT = KeyEvent.VK_LEFT, KEY_UP = KeyEvent.VK_UP,
      KEY_RIGHT = KeyEvent.VK_RIGHT, KEY_DOWN = KeyEvent.VK_DOWN, KEY_SELECT = KeyEvent.VK_ENTER;
  public static final int KEY_2 = KeyEvent.VK_2, KEY_4 = KeyEvent.VK_4, KEY_5 = KeyEvent.VK_5,
      KEY_6 = KeyEvent.VK_6, KEY_8 = KeyEvent.VK_8;

  static Canvas current;
  // the window's view of current, set by Host; null where no window is open
  static java.awt.Component view;

  public static void setCurrent(Canvas c) {
    current = c;
  }
}
