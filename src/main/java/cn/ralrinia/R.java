package cn.ralrinia;

public final class R {}
