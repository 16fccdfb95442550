/* Stand-in for the i-mode handset runtime: draws through a java.awt.Graphics. */
package com.nttdocomo.ui;

public class Graphics {
  java.awt.Graphics g;

  public Graphics(java.awt.Graphics g) {
    this.g = g;
  }

  // c is 0xAARRGGBB
  public void setColor(int c) {
    g.setColor(new java.awt.Color(c, true));
  }

  public void fillRect(int x, int y, int w, int h) {
    g.fillRect(x, y, w, h);
  }

  // y is the baseline
  public void drawString(String s, int x, int y) {
    g.drawString(s, x, y);
  }
}
