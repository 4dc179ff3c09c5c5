package com.lanbelor.enterprise.guestmobileapp;

/** The binding ids that the data-binding compiler generates; DataBinderMapperImpl names them. */
public class BR {
  public static final int _all = 0;

  public static final int boaBanner = 1;

  public static final int boaContent = 2;

  public static final int bundleItem = 3;

  public static final int creditInfo = 4;

  public static final int item = 5;

  public static final int name = 6;

  public static final int price = 7;
}
