/*
 * Empty final class with no fields, methods or constructors.
 */
package com.renribex.noticheck;

public final class NotiCheckApp_ComponentTreeDeps {
}
