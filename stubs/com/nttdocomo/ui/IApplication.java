/* Stand-in for the i-mode handset runtime: an application that the host starts. */
package com.nttdocomo.ui;

public abstract class IApplication {
  public abstract void start();
}
