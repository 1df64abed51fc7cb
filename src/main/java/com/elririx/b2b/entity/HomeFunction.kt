package com.elririx.b2b.entity

/**
 * 主页功能入口
 *
 * @property index Int 唯一标识
 * @property drawableId Int 图标资源ID
 * @property stringId Int 标题资源ID
 */
data class HomeFunction(var index: Int, var drawableId: Int, var stringId: Int)
