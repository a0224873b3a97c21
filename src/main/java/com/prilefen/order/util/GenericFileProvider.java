package com.prilefen.order.util;

import androidx.core.content.FileProvider;

/**
 * FileProvider of the authority "<package>.util.GenericFileProvider" that InAppUpdate shares the
 * downloaded APK through.
 */
public class GenericFileProvider extends FileProvider {
}
