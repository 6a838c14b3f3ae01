from fastapi import FastAPI
from fastapi.responses import HTMLResponse

app = FastAPI(title="Sample API")


@app.get("/", response_class=HTMLResponse)
def index():
    return "<h1>Hello from FastAPI</h1><p><a href='/docs'>/docs</a></p>"


@app.get("/api/items/{item_id}")
def read_item(item_id: int):
    return {"id": item_id, "name": f"Item {item_id}"}
