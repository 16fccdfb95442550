/*
 * Stand-in for the i-mode handset: starts the application class named on the command line and
 * shows its current canvas in a 240x240 window, sending it the key presses.
 */
package com.nttdocomo.ui;

import java.awt.Frame;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class Host {
  public static void main(String[] args) throws Exception {
    ((IApplication) Class.forName(args[0]).getDeclaredConstructor().newInstance()).start();
    java.awt.Canvas v = new java.awt.Canvas() {
      public void paint(java.awt.Graphics g) {
        Display.current.paint(new Graphics(g));
      }

      public void update(java.awt.Graphics g) {
        paint(g);
      }
    };
    v.setSize(Display.current.getWidth(), Display.current.getHeight());
    v.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        Display.current.processEvent(Display.KEY_PRESSED_EVENT, e.getKeyCode());
      }
    });
    Display.view = v;
    Frame f = new Frame(args[0]);
    f.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    f.add(v);
    f.setResizable(false);
    f.pack();
    f.setVisible(true);
    v.requestFocus();
  }
}
