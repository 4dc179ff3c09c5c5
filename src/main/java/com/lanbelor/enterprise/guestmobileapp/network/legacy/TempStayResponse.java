/*
 * Wraps one TempStayData payload in a single public field named data.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy;

public class TempStayResponse {
  public TempStayData data;
}
