package cn.ralrinia.notice;

import java.util.HashMap;

/**
* 默认浮点数映射表
*/
final class FloatDefaultMap extends HashMap {
}
