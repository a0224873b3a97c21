/*
 * Provides typed get and set helpers over a key-value table kept in SpDatabase and keyed by int.
 * Each setter wraps the value in an SpModel and inserts it through the SP DAO, and each getter
 * reads the matching typed value back through that DAO. Every call catches exceptions, sends them
 * to PrilefenUtil.captureError and prints the stack trace, so writes fail silently and reads fall
 * back to the caller's default.
 */
package com.prilefen.order.util;

import android.content.Context;

import com.prilefen.order.database.SpDatabase;
import com.prilefen.order.database.model.SpModel;

@SuppressWarnings("ALL")
public class SpHelper {

  private static final String PREF_FILE = "Prilefen_order";

  public SpHelper() {
  }

  /**
   * The caller is never told that a write failed; the error only reaches captureError and the log.
   */
  public static void setString(final Context context, final int key, final String value) {
    try {
      SpDatabase
        .getInstance(context)
        .getSpDao()
        .insert(new SpModel(key, value));
      
    } catch (Exception e) {
      PrilefenUtil.captureError(e);
      e.printStackTrace();
    }
  }

  public static void setInt(final Context context, final int key, final int value) {
    try {
      SpDatabase
        .getInstance(context)
        .getSpDao()
        .insert(new SpModel(key, value));
    } catch (Exception e) {
      PrilefenUtil.captureError(e);
      e.printStackTrace();
    }
  }

  /**
   * Clears every stored key through the DAO's removeAll; errors are swallowed like the setters'.
   */
  public static void removeAllItem(final Context context) {
    try {
      SpDatabase
        .getInstance(context)
        .getSpDao()
        .removeAll();
    } catch (Exception e) {
      PrilefenUtil.captureError(e);
      e.printStackTrace();
    }
  }

  public static void setBoolean(final Context context, final int key, final boolean value) {
    try {
      SpDatabase
        .getInstance(context)
        .getSpDao()
        .insert(new SpModel(key, value));
    } catch (Exception e) {
      PrilefenUtil.captureError(e);
      e.printStackTrace();
    }
  }

  /**
   * Both a null and an empty stored string return defValue, so an empty string can never be read
   * back as itself.
   */
  public static String getString(final Context context, final int key, final String defValue) {
    try {
      String value = SpDatabase
              .getInstance(context)
              .getSpDao()
              .getString(key);
      return value!=null && !value.isEmpty() ? value : defValue;
    }  catch (Exception e) {
      PrilefenUtil.captureError(e);
      e.printStackTrace();
    }

    return defValue;
  }

  /**
   * defValue is used only when the read throws; otherwise whatever the DAO's getInt yields is
   * returned, so the result for a missing key depends on that query.
   */
  public static int getInt(final Context context, final int key, final int defValue) {
    try {
      return SpDatabase
              .getInstance(context)
              .getSpDao()
              .getInt(key);
    } catch (Exception e) {
      PrilefenUtil.captureError(e);
      e.printStackTrace();
    }
    return defValue;
  }

  /**
   * As with getInt, defValue covers only a thrown exception, not a missing key.
   */
  public static boolean getBoolean(final Context context, final int key, boolean defValue) {
    try {
      return SpDatabase
              .getInstance(context)
              .getSpDao()
              .getBool(key);
    } catch (Exception e) {
      PrilefenUtil.captureError(e);
      e.printStackTrace();
    }
    return defValue;
  }

  public static void setLong(final Context context, final int key, final long value) {
    try {
      SpDatabase
        .getInstance(context)
        .getSpDao()
        .insert(new SpModel(key, value));
    } catch (Exception e) {
      PrilefenUtil.captureError(e);
      e.printStackTrace();
    }
  }

  /**
   * defValue again applies only when the DAO call throws.
   */
  public static long getLong(final Context context, final int key, final long defValue) {
    try {
      return SpDatabase
              .getInstance(context)
              .getSpDao()
              .getLong(key);
      
    } catch (Exception e) {
      PrilefenUtil.captureError(e);
      e.printStackTrace();
    }
    return defValue;
  }


  /**
   * Deletes the single entry for key; errors are reported and swallowed.
   */
  public static void removeItem(final Context context, final int key) {
    try {
      SpDatabase
        .getInstance(context)
        .getSpDao()
        .remove(key);
    } catch (Exception e) {
      PrilefenUtil.captureError(e);
      e.printStackTrace();
    }

  }

  /**
   * As with the other numeric getters, defValue applies only when the DAO call throws.
   */
  public static float getFloat(final Context context, final int key, final float defValue) {

    try {
      return SpDatabase
              .getInstance(context)
              .getSpDao()
              .getFloat(key);
      
    } catch (Exception e) {
      PrilefenUtil.captureError(e);
      e.printStackTrace();
    }
    return defValue;
  }

  public static void setFloat(final Context context, final int key, final float value) {
    try {
      SpDatabase
        .getInstance(context)
        .getSpDao()
        .insert(new SpModel(key, value));
    } catch (Exception e) {
      PrilefenUtil.captureError(e);
      e.printStackTrace();
    }

  }



}
