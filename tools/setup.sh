#!/bin/sh
# One-time machine setup (Debian 12, any arch). Java 17 + Maven assumed present.
set -e
apt-get update
apt-get install -y --no-install-recommends aapt android-framework-res unzip
# src/main/res/font/sevensegment.ttf is a copy of Debian's DejaVu Sans Mono (fonts-dejavu-core).
