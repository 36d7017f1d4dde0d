/*
 * Exposes one public static string constant for other classes to read.
 */
package com.cytario.learn.driving.course;

public class DeveloperKey {
    public static final String DEVELOPER_KEY = "YOUR_API_KEY";
}
