package com.py.player.manager;

/**
 * Roles of the data managers.
 */
public interface DataContract {

    /**
     * Marks a source of the app's template and list data.
     */
    interface IDataSource {
    }
}
