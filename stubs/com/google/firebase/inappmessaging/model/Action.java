package com.google.firebase.inappmessaging.model;

/** Stand-in for a message button's action; no message is ever shown here. */
public class Action {
}
