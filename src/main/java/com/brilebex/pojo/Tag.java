package com.brilebex.pojo;

/**
 * One label shown as a chip by TagAdapter.
 */
public class Tag {
    private final String text;

    public Tag(String text) { this.text = text; }

    public String getText() { return text; }
}
