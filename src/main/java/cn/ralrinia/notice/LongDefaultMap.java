package cn.ralrinia.notice;

import java.util.HashMap;

/**
 * 默认长整型映射表
 */
final class LongDefaultMap extends HashMap {
}
