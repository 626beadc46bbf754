#!/usr/bin/env bash
# Start command: bash build/start.sh [screen] [query]
# Starts the content server stand-in on port 8089 unless something already listens there, then
# runs the app under Robolectric from its launcher and opens the screen (AppRunner; default home).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! (exec 3<>/dev/tcp/localhost/8089) 2>/dev/null; then
  java stubs/server/ContentServer.java 8089 > /tmp/content-server.log 2>&1 &
  SERVER_PID=$!
  trap 'kill $SERVER_PID; wait $SERVER_PID || true' EXIT
  for _ in $(seq 1 60); do
    (exec 3<>/dev/tcp/localhost/8089) 2>/dev/null && break
    sleep 1
  done
fi
mvn -B -q test -Dtest=AppRunner "-Dscreen=${1:-home}" "-Dquery=${2:-}"
