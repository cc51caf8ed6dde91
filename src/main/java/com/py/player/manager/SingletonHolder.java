/*
 * Declares a class that cannot be instantiated from outside and holds one volatile static instance
 * field.
 */
package com.py.player.manager;

public class SingletonHolder {

    private SingletonHolder(){
    }

    private static volatile SingletonHolder instance;
}
