/*
 * FileProvider subclass with no added behaviour, which Android creates through its public
 * no-argument constructor.
 */
package com.py.wzzsp.manager.providers;

import androidx.core.content.FileProvider;

public class UpdateFileProvider extends FileProvider {

    public UpdateFileProvider() {
        super();
    }
}
