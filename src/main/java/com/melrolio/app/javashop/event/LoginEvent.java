/*
 * Wraps the logged-in Member as given. getMember hands back that same object, not a copy.
 */
package com.melrolio.app.javashop.event;

import com.melrolio.app.javashop.model.Member;

/**
 * EventBus event: a member logged in; carries the member's profile.
 */
public class LoginEvent {
    private Member member;

    public LoginEvent(Member member) {
        this.member = member;
    }

    public Member getMember() {
        return member;
    }
}
