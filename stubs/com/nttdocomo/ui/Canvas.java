/* Stand-in for the i-mode handset runtime: a 240x240 screen that paints itself. */
package com.nttdocomo.ui;

public abstract class Canvas {
  public abstract void paint(Graphics g);

  public void processEvent(int type, int param) {}

  public int getWidth() {
    return 240;
  }

  public int getHeight() {
    return 240;
  }

  public void repaint() {
    if (Display.current == this && Display.view != null) Display.view.repaint();
  }
}
