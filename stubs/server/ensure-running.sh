#!/bin/bash
# Starts the content server stand-in (content_server.py) in the background unless something already answers on
# 127.0.0.1:$CONTENT_SERVER_PORT (default 80), then waits up to 10 s until it answers. Log: /tmp/content_server.log
PORT="${CONTENT_SERVER_PORT:-80}"
answers() { timeout 1 bash -c ": </dev/tcp/127.0.0.1/$PORT" 2>/dev/null; }
answers && exit 0
nohup python3 "$(dirname "$0")/content_server.py" "$PORT" >/tmp/content_server.log 2>&1 &
for _ in $(seq 50); do
    answers && exit 0
    sleep 0.2
done
echo "content server did not answer on 127.0.0.1:$PORT; see /tmp/content_server.log" >&2
exit 1
