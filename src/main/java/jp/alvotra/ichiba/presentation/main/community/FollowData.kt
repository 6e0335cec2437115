/*
 * Holds one community row's values; only id may be null.
 */
package jp.alvotra.ichiba.presentation.main.community

data class FollowData(val id: String?, val slug: String, val imageFullPath: String, val name: String, val job: String)
