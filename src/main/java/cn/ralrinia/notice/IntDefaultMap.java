package cn.ralrinia.notice;

import java.util.HashMap;

/**
 * 默认整型映射表
 */
final class IntDefaultMap extends HashMap {
}
