package cn.ralrinia.notice;

import java.util.HashMap;

/**
* 默认布尔值映射表
*/
final class BooleanDefaultMap extends HashMap {
}
