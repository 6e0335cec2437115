/*
 * Forwards onClick calls with a vote to the wrapped lambda.
 */
package jp.alvotra.ichiba.presentation.main.account.supporter.tab.vote

class UserVoteListener(val clickListenr: (userVote:UserVote) -> Unit) {
    fun onClick(userVote:UserVote) = clickListenr(userVote)
}
