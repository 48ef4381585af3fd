package com.google.firebase.inappmessaging.model;

/** Stand-in for an in-app message; none is ever shown here. */
public class InAppMessage {
}
