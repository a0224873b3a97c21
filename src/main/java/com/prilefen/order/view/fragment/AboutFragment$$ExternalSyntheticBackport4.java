/*
 * Declares an empty, final, public class with no fields or methods.
 */
package com.prilefen.order.view.fragment;

public final class AboutFragment$$ExternalSyntheticBackport4 {
}
