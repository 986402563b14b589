package com.quadafen;

public final class R {
}
