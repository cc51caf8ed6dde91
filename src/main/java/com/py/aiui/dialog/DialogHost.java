package com.py.aiui.dialog;

/**
 * {@link HOST} under its other name.
 */
public interface DialogHost extends HOST {
}
