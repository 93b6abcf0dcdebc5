package cn.ralrinia;

/**
 * Empty: this package declares no attributes of its own.
 */
public final class R$attr {}
